/*
 * Value object naming an encoding; equality, hashing and text form depend only on the name, which
 * must not be null.
 */
package app.events;

import app.buildinfo.LibraryInfoReader;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            String n = ((Encoding)o).name;
            return this.name.equals(n);
        }
    }

    @Override
    public final int hashCode() {
        // Derived from the name's hash alone, so two Encodings with equal names always get equal
        // hashes, as equals requires.
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        return LibraryInfoReader.joinStrings(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
