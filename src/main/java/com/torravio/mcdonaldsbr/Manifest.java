/*
 * Holds a custom permission name as a string constant, nested so it reads as
 * Manifest.permission.C2D_MESSAGE.
 */
package com.torravio.mcdonaldsbr;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.norvevex.mcdonalds.permission.C2D_MESSAGE";
    }
}
