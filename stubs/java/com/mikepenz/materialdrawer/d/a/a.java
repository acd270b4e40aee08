package com.mikepenz.materialdrawer.d.a;

/**
 * Stand-in for the drawer library's item under its shrunk names: an identifier and a name, shown
 * by name.
 */
public class a {
    private final long identifier;
    private final String name;

    public a(final long identifier, final String name) {
        this.identifier = identifier;
        this.name = name;
    }

    /** The identifier. */
    public long d() {
        return this.identifier;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
