/*
 * Carries one public login flag; getInstance is only a static shortcut for the constructor, and
 * the field stays writable after creation.
 */
package com.dorratec.mandrama.bean;

public class FragmentPersonRefresh {

    public boolean login;

    public static FragmentPersonRefresh getInstance(boolean login){
        return  new FragmentPersonRefresh(login);
    }

    public FragmentPersonRefresh(boolean login) {
        this.login = login;
    }
}
