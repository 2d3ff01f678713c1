/*
 * Holds one frame-position code with the values FramePreprocess.MultipleFrameFlag returns, plus -1
 * for no information, which the no-argument constructor and setflag_initial set.
 */
package com.pelvodex.vqc.GW09Protocol;

public class MarkUnit {

    public MarkUnit(){

        multipleFrameFlag = -1;

    }

    /**
     * Stores the given value as is, without checking that it lies between -1 and 3.
     */
    public MarkUnit(int flag_in){

        multipleFrameFlag = flag_in;
    }

    //帧形式标志;0：中间帧 1：结束帧 2：起始帧 3：独立
    public int multipleFrameFlag;

    //设置结束帧标志
    public void setflag_closeframe()
    {
        multipleFrameFlag = 1;
    }

    //设置起始帧标志
    public void setflag_startframe()
    {
        multipleFrameFlag = 2;
    }

    //设置独立帧标志
    public void setflag_singleframe()
    {
        multipleFrameFlag = 3;
    }

    //设置中间帧标志
    public void setflag_middleframe()
    {
        multipleFrameFlag = 0;
    }

    //重新设置无帧信息
    public void setflag_initial()
    {
        multipleFrameFlag = -1;
    }
}
