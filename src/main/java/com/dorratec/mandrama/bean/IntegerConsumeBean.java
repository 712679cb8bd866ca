package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A row of the coin cost table: cost per use for ordinary and VIP users.
 * The header and footer rows carry prompts instead.
 */
public class IntegerConsumeBean implements Serializable {
    private String name;
    /**
     * Ordinary-user cost on normal rows; left 0 on the prompt rows unless set.
     */
    private int amount;
    /**
     * A cost like amount, not a flag, even though the name reads like one.
     */
    private int vip;
    /**
     * Filled on the header and footer rows, where the two cost fields carry no meaning.
     */
    private String unVipPrompt;
    private String vipPrompt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getUnVipPrompt() {
        return unVipPrompt;
    }

    public void setUnVipPrompt(String unVipPrompt) {
        this.unVipPrompt = unVipPrompt;
    }

    public String getVipPrompt() {
        return vipPrompt;
    }

    public void setVipPrompt(String vipPrompt) {
        this.vipPrompt = vipPrompt;
    }
}
