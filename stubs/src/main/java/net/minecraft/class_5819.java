// Stand-in for Minecraft's Random (intermediary class_5819): a seeded random.
package net.minecraft;

public class class_5819 {
    /**
     * Backed by java.util.Random, with no check on which thread calls it, unlike Minecraft's
     * legacy random, which fails when used from two threads.
     */
    private final java.util.Random random;

    private class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(System.nanoTime());
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    public int method_43054() {
        return random.nextInt();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public long method_43055() {
        return random.nextLong();
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
