/*
 * Immutable amount held as a BigDecimal. Every arithmetic call returns a new Money and leaves this
 * one unchanged, and a null operand is rejected with IllegalArgumentException. For display, toYuan
 * shifts the decimal point two places left and rounds half-up to two decimals.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money 起始为分 ， 转换显示时转为元并保留两位小数
 */
public class Money {

  private final BigDecimal amount;

  public Money(long amount) {
    this.amount = new BigDecimal(amount);
  }

  /**
   * The BigDecimal is stored as given, with no null check. A null amount makes any later operation
   * throw NullPointerException.
   */
  public Money(BigDecimal amount) {
    this.amount = amount;
  }

  private void checkNotNullMoney(Money other, String message) {
    if (other == null) {
      throw new IllegalArgumentException(message);
    }
  }

  private void checkNotNullDecimal(BigDecimal other, String message) {
    if (other == null) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * A null amount is treated as 0 and prints "0". Example: 12345 becomes 123.45 and prints
   * "123.45", while 12300 prints "123" because "0.##" drops trailing zeros.
   */
  public static String format3(Long amount) {
    return new Money(amount == null ? 0 : amount).format4();
  }

  public static boolean isPositive(Long amount) {
    return amount != null && amount > 0;
  }

  /**
   * This also returns true for negative amounts, because it is the plain negation of isPositive.
   */
  public static boolean isZeroOrNull(Long amount) {
    return !isPositive(amount);
  }

  public Money add(long other) {
    return add(new Money(other));
  }

  public Money add(Money other) {
    checkNotNullMoney(other, "被加的money不能为null");
    BigDecimal am = amount.add(other.amount);
    return new Money(am);
  }

  public Money add(BigDecimal other) {
    checkNotNullDecimal(other, "被加的money不能为null");
    BigDecimal am = amount.add(other);
    return new Money(am);
  }

  public Money divide(long other) {
    return divide(new Money(other));
  }

  public Money divide(Money other) {
    checkNotNullMoney(other, "被除以的money不能为null");
    // The quotient keeps 6 decimals, rounded half-up, so 100 / 3 gives 33.333333. A zero divisor
    // makes BigDecimal throw ArithmeticException.
    BigDecimal am = amount.divide(other.amount, 6, RoundingMode.HALF_UP);
    return new Money(am);
  }

  public Money divide(BigDecimal other) {
    checkNotNullDecimal(other, "被除以的money不能为null");
    BigDecimal am = amount.divide(other, 6, RoundingMode.HALF_UP);
    return new Money(am);
  }

  public String format4() {
    return format2("0.##");
  }

  public String format2(String pattern) {
    DecimalFormat decimalFormat = new DecimalFormat(pattern);
    return decimalFormat.format(toYuan());
  }

  /**
   * Rounds half-up away from zero on ties, in the unshifted unit: 33.5 gives 34 and -2.5 gives -3.
   */
  public long roundToLong() {
    return amount.setScale(0, RoundingMode.HALF_UP).longValue();
  }

  /**
   * Example: 33.333333 becomes 0.333333 and then rounds to 0.33.
   */
  public BigDecimal toYuan() {
    return amount.movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
  }

  public Money multiply(long other) {
    return multiply(new Money(other));
  }

  public Money multiply(Money other) {
    checkNotNullMoney(other, "被乘的money不能为null");
    BigDecimal am = amount.multiply(other.amount);
    return new Money(am);
  }

  public Money multiply(String money) {
    // A null or empty string multiplies by zero. A non-numeric string makes new BigDecimal throw
    // NumberFormatException.
    if (TextUtils.isEmpty(money)) {
      return multiply(BigDecimal.ZERO);
    } else {
      return multiply(new BigDecimal(money));
    }
  }

  public Money multiply(BigDecimal other) {
    checkNotNullDecimal(other, "被乘的money不能为null");
    BigDecimal am = amount.multiply(other);
    return new Money(am);
  }

  public Money subtract(long other) {
    return subtract(new Money(other));
  }

  public Money subtract(Money other) {
    checkNotNullMoney(other, "被减的money不能为null");
    BigDecimal am = amount.subtract(other.amount);
    return new Money(am);
  }

  public Money subtract(BigDecimal other) {
    checkNotNullDecimal(other, "被减的money不能为null");
    BigDecimal am = amount.subtract(other);
    return new Money(am);
  }
}
