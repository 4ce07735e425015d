package com.yy.yinfu.room.template;

import android.support.v4.app.Fragment;

/**
 * A room template: created for a room, loaded into the room screen (its root fragment), told when
 * the room's info is ready, unloaded when the screen goes and destroyed with the room.
 */
public interface ITemplate {
    void onTemplateCreate(long roomId);

    void onTemplateLoad();

    void onTemplateReLoad();

    void onTemplateDestroy();

    void onUnLoadTemplate();

    void onTemplateInfoReady();

    Fragment getRoot();

    boolean isUnLoadTemplate();

    int getTemplateId();

    long getBusinessId();
}
