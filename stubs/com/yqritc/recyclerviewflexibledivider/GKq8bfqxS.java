package com.yqritc.recyclerviewflexibledivider;

/**
 * Supplies one int fixed at construction; every call returns that value.
 */
public final class GKq8bfqxS implements FlexibleDividerDecoration.GKq8bfqxS
{
    public final int JWHEdf;
    
    public GKq8bfqxS(final int value) {
        this.JWHEdf = value;
    }
    
    @Override
    public final int JWHEdf() {
        return this.JWHEdf;
    }
}
