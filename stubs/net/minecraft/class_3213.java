// Stand-in for Minecraft's server boss bar.
package net.minecraft;

public class class_3213 extends class_1259 {
    public class_2561 title;
    public float percent;
    public class_1260 color;

    /**
     * The style argument is ignored here; Minecraft's boss bar keeps it.
     */
    public class_3213(class_2561 title, class_1260 color, class_1261 style) {
        this.title = title;
        this.color = color;
    }

    public void method_14088(class_3222 player) {
        player.bossBars.add(this);
    }

    public void method_14089(class_3222 player) {
        player.bossBars.remove(this);
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public void method_5416(class_1260 color) {
        this.color = color;
    }

    public void method_5413(class_2561 title) {
        this.title = title;
    }
}
