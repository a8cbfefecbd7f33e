/*
 * Forwards back and expand clicks to one optional ClickListener; each keyDown method does nothing
 * while no listener is set.
 */
package com.torritia.common.data;

/**
 * 标题栏的页面的点击事件统一对象
 */
public class TitleBarClickProxy {

    private ClickListener listener;

    public void keyDown_back(){
        if(listener != null){
            listener.back();
        }
    }

    public void keyDown_expand(){
        if(listener != null){
            listener.expand();
        }
    }

    public ClickListener getListener() {
        return listener;
    }

    /**
     * Replaces any earlier listener; passing null turns both keyDown methods into no-ops.
     */
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener{
        void back();

        void expand();
    }

}
