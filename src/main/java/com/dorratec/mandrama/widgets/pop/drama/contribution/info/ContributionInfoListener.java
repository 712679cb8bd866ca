/*
 * Callback fired after a contribution is successfully submitted.
 */
package com.dorratec.mandrama.widgets.pop.drama.contribution.info;

public interface ContributionInfoListener {
    //提交投稿
    void onConfirm();
}
