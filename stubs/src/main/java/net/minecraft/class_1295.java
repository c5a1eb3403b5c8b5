// Stand-in for Minecraft's AreaEffectCloudEntity (intermediary class_1295): every 5 ticks it gives its effects to
// the living entities within its radius, each at most once per 20 ticks, until its duration runs out.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1295 extends class_1297 {
    private final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1297, Integer> affectedEntities = new HashMap<>();
    private float radius = 3.0f;
    private int duration = 600;
    private int waitTime = 20;
    private class_1309 owner;

    public class_1295(class_1299<? extends class_1295> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public class_1295(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6083, world);
        method_5814(x, y, z);
    }

    public void method_5603(float radius) {
        // The radius is stored exactly as given, while Minecraft's setRadius clamps it to the
        // range 0 to 32.
        this.radius = radius;
    }

    public float method_5599() {
        return radius;
    }

    public void method_5604(int duration) {
        this.duration = duration;
    }

    public int method_5605() {
        return duration;
    }

    public void method_5595(int waitTime) {
        this.waitTime = waitTime;
    }

    public void method_5607(class_1309 owner) {
        this.owner = owner;
    }

    public class_1309 method_5601() {
        return owner;
    }

    public void method_5610(class_1293 effect) {
        effects.add(effect);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236) return;
        if (field_6012 >= waitTime + duration) {
            method_31472();
            return;
        }
        if (field_6012 < waitTime || field_6012 % 5 != 0) return;
        affectedEntities.entrySet().removeIf(e -> field_6012 >= e.getValue());
        class_238 area = new class_238(method_23317() - radius, method_23318() - 0.5, method_23321() - radius,
                method_23317() + radius, method_23318() + 3.0, method_23321() + radius);
        for (class_1309 livingEntity : method_37908().method_8390(class_1309.class, area, e -> true)) {
            if (affectedEntities.containsKey(livingEntity)) continue;
            double dx = livingEntity.method_23317() - method_23317();
            double dz = livingEntity.method_23321() - method_23321();
            if (dx * dx + dz * dz > radius * radius) continue;
            affectedEntities.put(livingEntity, field_6012 + 20);
            for (class_1293 effect : effects) {
                // Every effect, instant ones included, is added as a timed status effect, while
                // Minecraft applies instant effects at once through applyInstantEffect.
                livingEntity.method_37222(new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578(),
                        effect.method_5591(), effect.method_5581()), this);
            }
        }
    }
}
