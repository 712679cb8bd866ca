/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorratec.mandrama.ui.order.list.commercial;

public final class CommercialRecordListAdapter$$ExternalSyntheticBackportWithForwarding0  {

}
