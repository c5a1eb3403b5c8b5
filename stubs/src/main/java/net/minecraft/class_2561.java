// Stand-in for Minecraft's Text (intermediary class_2561): literal or translatable content with siblings.
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43473() {
        return new class_5250("", null);
    }

    /** The text as shown: translatable keys go through the loaded language. */
    String getString();

    List<class_2561> method_10855();
}
