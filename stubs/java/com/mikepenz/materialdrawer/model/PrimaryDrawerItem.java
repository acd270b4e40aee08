package com.mikepenz.materialdrawer.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the drawer library's item: an identifier and a name, shown by name.
 */
public class PrimaryDrawerItem implements IDrawerItem {
    /**
     * Defaults to 0 here; the drawer library's items default to -1 when unset.
     */
    private long identifier;
    private String name;

    public PrimaryDrawerItem withIdentifier(final long identifier) {
        this.identifier = identifier;
        return this;
    }

    public PrimaryDrawerItem withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
