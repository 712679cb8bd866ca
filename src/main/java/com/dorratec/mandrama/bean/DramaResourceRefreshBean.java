/*
 * Holds no data; getInstance returns a new empty instance on each call, so any use of it rests on
 * its type alone.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

public class DramaResourceRefreshBean implements Serializable {

    public static DramaResourceRefreshBean getInstance(){
        return new DramaResourceRefreshBean();
    }
}
