/*
 * Holds a search key and an optional search type in public fields. The one-argument getInstance
 * and the public constructor leave searchType null, while the two-argument getInstance goes
 * through the private constructor.
 */
package com.dorratec.mandrama.bean;

public class MessageSearch {

    public String searchKey;
    public String searchType;

    public static MessageSearch getInstance(String searchKey) {
        return new MessageSearch(searchKey);
    }

    public static MessageSearch getInstance(String searchKey,String searchType) {
        return new MessageSearch(searchKey,searchType);
    }

    /**
     * Private, so a caller can set both values at creation only through getInstance.
     */
    private MessageSearch(String searchKey,String searchType){
        this.searchKey = searchKey;
        this.searchType = searchType;
    }

    public MessageSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}
