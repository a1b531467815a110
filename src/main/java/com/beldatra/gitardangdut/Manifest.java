/*
 * Declares one permission name as a compile-time string constant, nested under permission.
 */
package com.beldatra.gitardangdut;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.anoa.ghP.permission.C2D_MESSAGE";
  }
}
