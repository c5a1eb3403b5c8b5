// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of translations and scales, applied to
// the positions a draw context records.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    /** Each entry: translation x, y, z, then scale x, y, z. */
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {0, 0, 0, 1, 1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        float[] m = stack.peek();
        m[0] += x * m[3];
        m[1] += y * m[4];
        m[2] += z * m[5];
    }

    public void method_22905(float x, float y, float z) {
        float[] m = stack.peek();
        m[3] *= x;
        m[4] *= y;
        m[5] *= z;
    }

    /** A point under the current transform, and the horizontal scale: {x, y, scale}. */
    public float[] transform(float x, float y) {
        float[] m = stack.peek();
        return new float[] {m[0] + x * m[3], m[1] + y * m[4], m[3]};
    }
}
