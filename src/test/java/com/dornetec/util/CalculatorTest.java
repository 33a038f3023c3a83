/*
 * Checks Calculator.evaluate on infix strings written with × and ÷ rather than * and /. It covers
 * precedence, left-to-right order, nested parentheses, division by zero, a dangling operator,
 * empty input and spaces.
 */
package com.dornetec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.EmptyStackException;

import org.junit.Test;

public class CalculatorTest {
    private final Calculator calculator = new Calculator();

    @Test
    public void precedenceAndLeftToRightOrder() {
        assertEquals(14.0, calculator.evaluate("2+3×4"), 1e-9);
        assertEquals(3.0, calculator.evaluate("8-3-2"), 1e-9);
        assertEquals(2.5, calculator.evaluate("10÷4"), 1e-9);
        // % gives the remainder: 7%3 = 1.
        assertEquals(1.0, calculator.evaluate("7%3"), 1e-9);
    }

    @Test
    public void parenthesesOverridePrecedence() {
        assertEquals(20.0, calculator.evaluate("(2+3)×4"), 1e-9);
        // The inner bracket goes first: 3-1 = 2, then 1-2 = -1, then 2×-1×2 = -4.
        assertEquals(-4.0, calculator.evaluate("2×(1-(3-1))×2"), 1e-9);
    }

    @Test
    public void divisionByZeroAndTrailingOperator() {
        // Division by zero yields an infinite double instead of throwing.
        assertTrue(Double.isInfinite(calculator.evaluate("1÷0")));
        // a missing operand counts as 0
        assertEquals(5.0, calculator.evaluate("5+"), 1e-9);
    }

    @Test(expected = EmptyStackException.class)
    public void emptyExpressionThrows() {
        calculator.evaluate("");
    }

    @Test
    public void spacesAroundOperatorsAreIgnored() {
        assertEquals(5.0, calculator.evaluate("2 + 3"), 1e-9);
        assertEquals(20.0, calculator.evaluate("( 2 + 3 ) × 4 "), 1e-9);
    }
}
