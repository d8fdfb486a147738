/*
 * Holds permission name strings as constants so other code can refer to them without repeating
 * literals.
 */
package com.solrolia.PotenciarYPF;

public final class Manifest { 
    public static final class permission {
        public static final String C2D_MESSAGE="com.solrolia.PotenciarYPF.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.solrolia.kctest10303.permission.RECEIVE_ADM_MESSAGE";
    }
}
