/*
 * Tells live scoring how to connect. It holds a mode string, compared case-insensitively against
 * "torq" and "poll", and a poll frequency. A mode matching neither string makes both checks false.
 */
package com.drareno.api.model.livescoring;

public class ConnectionInfo {

    public static final long DEFAULT_POLL_FREQUENCY = 60;

    private String mode;
    private long pollFrequency;

    public ConnectionInfo() {}

    public boolean isTorq() {
        return "torq".equalsIgnoreCase(mode);
    }

    public boolean isPoll() {
        return "poll".equalsIgnoreCase(mode);
    }

    public long getPollFrequency() {
        // An unset or zero frequency falls back to DEFAULT_POLL_FREQUENCY. For example, 0 gives 60
        // and 30 gives 30. Negative values are passed through unchanged.
        return pollFrequency == 0 ? DEFAULT_POLL_FREQUENCY : pollFrequency;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPollFrequency(long pollFrequency) {
        this.pollFrequency = pollFrequency;
    }

    @Override
    public String toString() {
        return "ConnectionInfo{" +
                "mode='" + mode + '\'' +
                ", pollFrequency=" + pollFrequency +
                '}';
    }
}
