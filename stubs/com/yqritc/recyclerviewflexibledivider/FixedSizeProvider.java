/*
 * Gives every divider one fixed size, the value passed at construction.
 */
package com.yqritc.recyclerviewflexibledivider;

public final class FixedSizeProvider implements FlexibleDividerDecoration.SizeProvider
{
    public final int size;
    
    public FixedSizeProvider(final int value) {
        this.size = value;
    }
    
    @Override
    public final int dividerSize() {
        return this.size;
    }
}
