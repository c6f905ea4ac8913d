/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * package.
 */
package com.drareno;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.drareno.permission.C2D_MESSAGE";

    public static final String RECEIVE_ADM_MESSAGE = "com.drareno.permission.RECEIVE_ADM_MESSAGE";

    public static final String UA_DATA = "com.drareno.permission.UA_DATA";
  }
}
