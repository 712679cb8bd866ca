/*
 * Holds the worker's wallet amounts and bank card details as strings behind plain accessors, with
 * no arithmetic or formatting done here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The worker's wallet and bank card.
 */
public class WalletBean implements Serializable {
    /**
     * balance, freeze, accrue and deposit are strings, so summing or comparing them needs parsing
     * first, for example into BigDecimal.
     */
    private String balance;
    private String freeze;
    private String accrue;
    private String bank;
    private String deposit;
    /**
     * Stored exactly as set; any shortening for display is left to the caller.
     */
    private String cardNumber;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getAccrue() {
        return accrue;
    }

    public void setAccrue(String accrue) {
        this.accrue = accrue;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
