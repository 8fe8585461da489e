/*
 * Holds the app's custom permission name as a string constant.
 */
package com.dalnovan.various;

public final class Manifest {
   public final static class permission {
      public static final String C2D_MESSAGE = "com.dalnovan.various.permission.C2D_MESSAGE";
   }
}
