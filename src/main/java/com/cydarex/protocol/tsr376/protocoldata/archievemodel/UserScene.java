/*
 * Holds a scene's id, name and authority id, and compares and hashes scenes by the id alone.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.baseclass.model.BaseModel;

public class UserScene extends BaseModel {

    private int sceneId;
    private String sceneName;
    private int sceneAuthId;

    public UserScene(int sceneId, String sceneName, int sceneAuthId) {
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        this.sceneAuthId = sceneAuthId;
    }

    /**
     * Leaves the name null and the auth id 0. Because equals and hashCode use only the id, this
     * form works as a lookup key.
     */
    public UserScene(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public int getSceneAuthId() {
        return sceneAuthId;
    }

    public void setSceneAuthId(int sceneAuthId) {
        this.sceneAuthId = sceneAuthId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself and equals compares only sceneId, keeping the two consistent:
        // new UserScene(3) equals new UserScene(3, "a", 7) and both hash to 3.
        return this.getSceneId();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof UserScene) {
            UserScene userScene = (UserScene) obj;
            if (sceneId != userScene.sceneId) {
                return false;
            }
            return true;
        }
        return false;
    }
}
