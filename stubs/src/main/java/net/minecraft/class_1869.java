// Stand-in for Minecraft's ShapedRecipe (intermediary class_1869): a pattern of ingredients, trimmed of blank rows and
// columns, that matches the filled part of a crafting grid as it is or mirrored left to right.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1869 implements class_3955 {
    final String field_9056;
    final String category;
    private final List<String> rows;
    private final Map<Character, class_1856> key;
    final class_1799 field_9053;

    public class_1869(String group, String category, List<String> pattern, Map<Character, class_1856> key, class_1799 result) {
        // There is no check that every key symbol is used, that rows share one width or that the
        // pattern fits 3 by 3, all of which Minecraft's pattern reading rejects.
        int first = Integer.MAX_VALUE, last = -1;
        for (String row : pattern) {
            for (int x = 0; x < row.length(); x++) {
                if (row.charAt(x) == ' ') continue;
                if (!key.containsKey(row.charAt(x))) throw new IllegalArgumentException("Pattern symbol '" + row.charAt(x) + "' is not in the key");
                first = Math.min(first, x);
                last = Math.max(last, x);
            }
        }
        int from = first;
        int to = last + 1;
        // Every blank row is dropped, including one between filled rows, which Minecraft keeps.
        this.rows = pattern.stream().filter(row -> !row.isBlank()).map(row -> row.substring(from, to)).toList();
        this.field_9056 = group;
        this.category = category;
        this.key = key;
        this.field_9053 = result;
    }

    public int method_8150() {
        return rows.get(0).length();
    }

    public int method_8158() {
        return rows.size();
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        int minX = input.width(), minY = input.height(), maxX = -1, maxY = -1;
        for (int y = 0; y < input.height(); y++) {
            for (int x = 0; x < input.width(); x++) {
                if (input.method_59985(x, y).method_7960()) continue;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        if (maxX - minX + 1 != method_8150() || maxY - minY + 1 != method_8158()) return false;
        return matches(input, minX, minY, false) || matches(input, minX, minY, true);
    }

    private boolean matches(class_9694 input, int left, int top, boolean mirrored) {
        for (int y = 0; y < method_8158(); y++) {
            for (int x = 0; x < method_8150(); x++) {
                char symbol = rows.get(y).charAt(mirrored ? method_8150() - 1 - x : x);
                class_1799 stack = input.method_59985(left + x, top + y);
                if (symbol == ' ' ? !stack.method_7960() : !key.get(symbol).test(stack)) return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return field_9053.method_7972();
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        return field_9053.method_7972();
    }
}
