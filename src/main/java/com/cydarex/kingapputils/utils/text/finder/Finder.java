package com.cydarex.kingapputils.utils.text.finder;

/**
 * {@link CharSequence}查找器接口
 * <p>
 * 查找器用于在字符中查找相应的字符串位置，无论使用何种方式查找，最终返回都是索引值
 */
public interface Finder {
    /**
     * Shared "not found" value for both start and end, so callers check a single constant.
     */
    int INDEX_NOT_FOUND = -1;

    /**
     * 重置查找器状态
     *
     * @return 查找器自己
     */
    default Finder reset() {
        // This base finder keeps no state, so resetting just returns it.
        return this;
    }

    /**
     * 开始查找，注意：此方法不改变查找起始位置，此位置需在调用前由调用方指定
     *
     * @param from 查找位置开始的index（包括）
     * @return 开始位置，未找到返回-1
     */
    int start(int from);

    /**
     * 结束查找，注意：此方法不会改变查找状态，调用此方法前必须调用{@link #start(int)}，否则随后的行为将不确定
     *
     * @param from 搜寻起始的位置index
     * @return 结束位置（不包括），未找到返回-1
     */
    int end(int from);
}
