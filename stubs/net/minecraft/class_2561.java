// Stand-in for Minecraft's text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String text;
    public final List<class_124> formats = new ArrayList<>();

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    /**
     * Formats just accumulate; in Minecraft a later colour replaces earlier.
     */
    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    public class_2561 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public String getString() {
        return text;
    }
}
