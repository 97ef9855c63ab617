/*
 * Answers with a list of system commands and a TeamLang-to-text map, both added after the
 * identifier that YetiIdentifierMessage handles. Send turns the commands into a JSON array and the
 * map into an array of type/value objects. Receive builds fresh collections from those arrays and
 * drops any element that is not a JSON object.
 */
package net.raldenix.yeti.common.messages.collection.system;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.polar.common.util.gson.JsonBuilder;
import net.raldenix.yeti.common.command.YetiSystemCommand;
import net.raldenix.yeti.common.lang.TeamLang;
import net.raldenix.yeti.common.messages.YetiIdentifierMessage;

public class YetiMessageRequestDataResponse extends YetiIdentifierMessage {

  private List<YetiSystemCommand> commands;
  private Map<TeamLang, String> language;

  public YetiMessageRequestDataResponse(String identifier, List<YetiSystemCommand> commands, Map<TeamLang, String> language) {
    super(identifier);
    this.commands = commands;
    this.language = language;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    messageOutputStream.add("commands", JsonBuilder
      .array()
      .addSerializables(commands)
      .build());
    // Each map entry becomes an object whose "type" is the enum constant's name. Renaming a
    // TeamLang constant therefore changes the wire form, and a receiver whose enum lacks that name
    // skips the entry.
    messageOutputStream.add("language", JsonBuilder
      .array()
      .addAll(language.entrySet().stream()
                      .map(e -> JsonBuilder.object()
                                           .add("type", e.getKey().name())
                                           .add("value", e.getValue())
                                           .build()))
      .build());
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    // A new list replaces any earlier contents, so calling receive twice does not pile up
    // commands.
    commands = new ArrayList<>();
    for (JsonElement jsonElement : messageInputStream.getAsJsonArray("commands")) {
      if (jsonElement instanceof JsonObject jsonObject) {
        commands.add(new YetiSystemCommand(jsonObject));
      }
    }
    language = new HashMap<>();
    for (JsonElement jsonElement : messageInputStream.getAsJsonArray("language")) {
      if (jsonElement instanceof JsonObject jsonObject) {
        try {
          // For an unknown name, such as a type "X" with no constant X, valueOf throws
          // IllegalArgumentException; the entry is skipped and the message goes to stderr. If a
          // type repeats, later entries overwrite earlier ones, so the last one wins.
          language.put(TeamLang.valueOf(jsonObject.get("type").getAsString()), jsonObject.get("value").getAsString());
        } catch (IllegalArgumentException e) {
          System.err.println(e.getMessage());
        }
      }
    }
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.SYSTEM;
  }


  public List<YetiSystemCommand> getCommands() {
    return commands;
  }


  public Map<TeamLang, String> getLanguage() {
    return language;
  }


  public YetiMessageRequestDataResponse() {
  }

}
