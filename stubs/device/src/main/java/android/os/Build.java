// Part of the device stand-in, for the JVM that hosts Robolectric, not for the app: RxJava asks the
// system class loader whether android.os.Build exists; android-all's own class can only initialize
// inside Robolectric's sandbox (which keeps loading android-all's), so this one answers outside it.
package android.os;

public class Build {
    public static class VERSION {
        /**
         * Fixed here; Android reports the running device's API level.
         */
        public static final int SDK_INT = 35;
    }
}
