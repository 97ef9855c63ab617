/*
 * Describes a bank transaction for a member as a BUKKIT message. It sits on top of the UUID, name
 * and verification id handled by YetiMemberVerificationMessage. The amount travels as a double,
 * and the bank and transaction types travel as enum ordinals that receive turns back into
 * constants through each enum's fromId.
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberVerificationMessage;
import net.raldenix.yeti.common.team.bank.BankType;
import net.raldenix.yeti.common.team.bank.TransactionType;

public class YetiMessageTransaction extends YetiMemberVerificationMessage {

  private double amount;
  private BankType bankType;
  private TransactionType transactionType;

  public YetiMessageTransaction(UUID uuid, String name, long verificationId, double amount, BankType bankType, TransactionType transactionType) {
    super(uuid, name, verificationId);
    this.amount = amount;
    this.bankType = bankType;
    this.transactionType = transactionType;
  }


  @Override
  public void send(MessageOutputStream out) {
    super.send(out);
    out.add("amount", amount);
    // Ordinals follow declaration order, so reordering BankType or TransactionType constants
    // changes the numbers on the wire. For example, a constant in position 1 goes out as 1 and
    // comes back through BankType.fromId(1).
    out.add("bank", bankType.ordinal());
    out.add("transaction", transactionType.ordinal());
  }


  @Override
  public void receive(MessageInputStream in) {
    super.receive(in);
    amount = in.get("amount").getAsDouble();
    bankType = BankType.fromId(in.get("bank").getAsInt());
    transactionType = TransactionType.fromId(in.get("transaction").getAsInt());
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.BUKKIT;
  }


  /**
   * Until receive runs, the amount is zero and both types are null.
   */
  public YetiMessageTransaction() {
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

}
