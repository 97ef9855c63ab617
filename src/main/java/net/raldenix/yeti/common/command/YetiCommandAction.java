package net.raldenix.yeti.common.command;

/**
 * What a member does with a command. A TAB_COMPLETE is answered by
 * YetiMessageMemberTabCompleteResponse under the same verification id.
 */
public enum YetiCommandAction {
    EXECUTE,
    TAB_COMPLETE;

    public static final YetiCommandAction[] CACHE = values();

    /**
     * Unknown ordinals fall back to EXECUTE.
     */
    public static YetiCommandAction fromId(int id) {
        return (id >= 0 && id < CACHE.length) ? CACHE[id] : CACHE[0];
    }
}
