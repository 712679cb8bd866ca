// Stand-in for OkGo's Progress (com.lzy.okgo.model, not served by any registry): how far a
// download has come.
package com.lzy.okgo.model;

public class Progress {
    /** From 0 to 1; stays 0 while the total size is unknown and is 1 when the body has been read. */
    public float fraction;
}
