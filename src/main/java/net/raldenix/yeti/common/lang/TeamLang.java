package net.raldenix.yeti.common.lang;

/**
 * Texts of the clan system, each with its default.
 */
public enum TeamLang {
    CHAT_MOD("Moderator chat"),
    CHAT_TEAM("Team chat"),
    CHAT_PUBLIC("Public chat");

    private final String message;

    TeamLang(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
