/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorratec.mandrama.widgets.write;

public final class AiWriteStyleListView$$ExternalSyntheticBackport0 {
}
