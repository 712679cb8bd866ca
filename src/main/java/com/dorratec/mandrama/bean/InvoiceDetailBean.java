/*
 * Describes one invoice: an int title type, a nested Title record with the buyer's details, and a
 * url string. Both classes implement Serializable, so the whole invoice, title included, can go
 * through Java serialization. The title type is kept apart from the Title object, so a reader
 * picks the fields that matter from it.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An invoice with its title; titleType tells personal from company titles.
 */
public class InvoiceDetailBean implements Serializable {
    /**
     * A primitive int, so an unset type reads as 0; the values for personal and company titles are
     * not defined in this class.
     */
    private int titleType;
    /**
     * Must be Serializable too; a non-transient field of a non-serializable type would make
     * serializing the outer bean throw NotSerializableException.
     */
    private Title title;
    private String url;

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * An invoice title.
     */
    public static class Title implements Serializable {
        /**
         * The name printed on the invoice; from the outer bean it is reached as
         * getTitle().getTitle().
         */
        private String title;
        /**
         * Kept as a plain string with no format check.
         */
        private String identity;
        private String contact;
        private String addr;
        /**
         * Bank and account are free text, stored as received.
         */
        private String bank;
        private String bankAccount;
        /**
         * Stored as free text alongside addr, with no link between the two fields.
         */
        private String domicile;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getDomicile() {
            return domicile;
        }

        public void setDomicile(String domicile) {
            this.domicile = domicile;
        }
    }
}
