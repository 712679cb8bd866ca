/*
 * Fired by the work edit popup after a successful save or delete.
 */
package com.dorratec.mandrama.widgets.pop.order.video;

public interface OrderVideoChangeListener {
    void onChange();
}
