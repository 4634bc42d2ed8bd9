// Stand-in for Brigadier's StringReader: the command text being parsed.
package com.mojang.brigadier;

/**
 * Only holds the text; Brigadier's reader also keeps a cursor and read methods.
 */
public class StringReader {
    private final String string;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
