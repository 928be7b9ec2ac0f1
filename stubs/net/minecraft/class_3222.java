// Stand-in for Minecraft's server player.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_3222 {
    private final class_2561 name;
    public float health = 20;
    public final Map<class_1294, class_1293> effects = new LinkedHashMap<>();
    public final List<class_3213> bossBars = new ArrayList<>();

    public class_3222(String name) {
        this.name = class_2561.method_43470(name);
    }

    public class_2561 method_5477() {
        return name;
    }

    public float method_6032() {
        return health;
    }

    /**
     * Replaces any same-type effect outright; Minecraft merges by amplifier and duration.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
    }

    public void method_6016(class_1294 type) {
        effects.remove(type);
    }
}
