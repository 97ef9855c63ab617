/*
 * Carries the same amount, bank type and transaction type as YetiMessageTransaction, plus a
 * success flag, as a BUKKIT message. These sit on top of the UUID, name and verification id
 * handled by YetiMemberVerificationMessage.
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberVerificationMessage;
import net.raldenix.yeti.common.team.bank.BankType;
import net.raldenix.yeti.common.team.bank.TransactionType;

public class YetiMessageTransactionReponse extends YetiMemberVerificationMessage {

  private double amount;
  private BankType bankType;
  private TransactionType transactionType;
  private boolean success;

  public YetiMessageTransactionReponse(UUID uuid, String name, long verificationId, double amount, BankType bankType, TransactionType transactionType, boolean success) {
    super(uuid, name, verificationId);
    this.amount = amount;
    this.bankType = bankType;
    this.transactionType = transactionType;
    this.success = success;
  }


  @Override
  public void send(MessageOutputStream out) {
    super.send(out);
    out.add("amount", amount);
    // Uses the same ordinal encoding as YetiMessageTransaction: reordering enum constants shifts
    // these numbers, and receive maps them back only through fromId.
    out.add("bank", bankType.ordinal());
    out.add("transaction", transactionType.ordinal());
    out.add("success", success);
  }


  @Override
  public void receive(MessageInputStream in) {
    super.receive(in);
    // The amount comes back through getAsDouble, so a whole number such as 50 is received as 50.0.
    amount = in.get("amount").getAsDouble();
    bankType = BankType.fromId(in.get("bank").getAsInt());
    transactionType = TransactionType.fromId(in.get("transaction").getAsInt());
    success = in.get("success").getAsBoolean();
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.BUKKIT;
  }


  /**
   * Until receive runs, the amount is zero, both types are null and success is false.
   */
  public YetiMessageTransactionReponse() {
  }


  public double getAmount() {
    return amount;
  }


  public BankType getBankType() {
    return bankType;
  }


  public TransactionType getTransactionType() {
    return transactionType;
  }


  public boolean isSuccess() {
    return success;
  }

}
