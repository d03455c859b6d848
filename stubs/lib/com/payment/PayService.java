// Stand-in for the payment service (a billing provider, not rebuilt here): the one call PayDemoActivity
// makes. It answers UNPAID; only a test's own call to answerPaid(true) makes it answer PAID. No start,
// setting or data file changes that.
package com.payment;

public class PayService {
    public static final String PAID = "paid";
    public static final String UNPAID = "unpaid";
    private static boolean paid;

    /** Asks to pay the amount for what is named; answers PAID or UNPAID. */
    public static String pay(String subject, String amount) {
        return paid ? PAID : UNPAID;
    }

    /** For tests only: whether the following payments answer PAID. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }
}
