/*
 * Single callback fired when a choose, make-same or contribution action completes.
 */
package com.dorratec.mandrama.widgets.pop.drama.resource;

public interface DramaResourceListener {
    void onConfirm();
}
