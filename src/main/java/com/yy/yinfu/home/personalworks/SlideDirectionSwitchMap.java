/*
 * Maps each SlideDirection constant's ordinal to a fixed case number, Next to 1 and Prev to 2, so
 * a switch can branch on an int that does not depend on the enum's declaration order.
 */
package com.yy.yinfu.home.personalworks;

import com.yy.yinfu.uilib.widget.SlideDirection;

/**
 * SlideDirection 的 switch 映射表
 */
public final class SlideDirectionSwitchMap {
    /**
     * Sized by values().length; any constant other than Next or Prev keeps slot 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection = new int[SlideDirection.values().length];
    public static final int[] $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$;
    public static final int[] $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$$;

    static {
        // All three arrays get the identical mapping in this static block, each sized to the
        // enum's value count.
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection[SlideDirection.Next.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection[SlideDirection.Prev.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$ = new int[SlideDirection.values().length];
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$[SlideDirection.Next.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$[SlideDirection.Prev.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$$ = new int[SlideDirection.values().length];
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$$[SlideDirection.Next.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$uilib$widget$SlideDirection$$[SlideDirection.Prev.ordinal()] = 2;
    }
}
