/*
 * Evaluates an infix arithmetic string in two passes over shared fields. evaluate splits the text
 * into operand and operator tokens and converts them to postfix order with an operator stack, in
 * the shunting-yard style. evaluatePostfix then reuses that same stack to hold operands while it
 * reduces the postfix list. Each call clears both collections first, so one instance can be reused
 * but not used from two threads at once. Text that does not parse as a number counts as 0.0.
 */
package com.dornetec.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 计算器工具类
 */
public final class Calculator {
    /**
     * 运算符等级
     */
    private static final Map<String, Integer> OPERATOR_PRIORITY;
    /**
     * 后缀表达式
     */
    private List<String> postfixTokens;
    /**
     * 操作符堆栈
     */
    private Stack<String> operatorStack;

    static {
        // Plus and minus rank 1. Multiply, divide and modulo rank 2, in both their ASCII forms and
        // × and ÷. Parentheses rank 3. A token is an operator exactly when it is a key in this
        // map.
        OPERATOR_PRIORITY = new HashMap<>();
        OPERATOR_PRIORITY.put("+", 1);
        OPERATOR_PRIORITY.put("-", 1);
        OPERATOR_PRIORITY.put("×", 2);
        OPERATOR_PRIORITY.put("*", 2);
        OPERATOR_PRIORITY.put("÷", 2);
        OPERATOR_PRIORITY.put("/", 2);
        OPERATOR_PRIORITY.put("%", 2);
        OPERATOR_PRIORITY.put("(", 3);
        OPERATOR_PRIORITY.put(")", 3);
    }

    public Calculator() {
        postfixTokens = new ArrayList<>();
        operatorStack = new Stack<>();
    }

    /**
     * 计算后缀表达式结果
     */
    private Double evaluatePostfix() {
        // Operands are pushed. Each operator pops its right operand, then its left one: for "8 2
        // -", second is 2, first is 8, and "6.0" is pushed.
        for (String token : postfixTokens) {
            if (!isOperator(token)) {
                operatorStack.push(token);
            }
            else {
                Object result;
                // 依次出栈
                Object second = 0;
                // A missing operand defaults to 0, so "-5" becomes postfix "5 -" and evaluates as
                // 0 - 5 = -5.0.
                if (operatorStack.size() > 0) {
                    second = operatorStack.pop();
                }
                Object first = 0;
                if (operatorStack.size() > 0) {
                    first = operatorStack.pop();
                }
                // 执行运算
                switch (token) {
                    case "+":
                        result = parseDouble(first.toString()) + parseDouble(second.toString());
                        break;
                    case "*":
                    case "×":
                        result = parseDouble(first.toString()) * parseDouble(second.toString());
                        break;
                    case "/":
                    case "÷":
                        result = parseDouble(first.toString()) / parseDouble(second.toString());
                        break;
                    case "-":
                        result = parseDouble(first.toString()) - parseDouble(second.toString());
                        break;
                    case "%":
                        result = parseDouble(first.toString()) % parseDouble(second.toString());
                        break;
                    default:
                        result = 0;
                        break;
                }
                //将结果入栈
                operatorStack.push(result.toString());
            }
        }
        // The value left on top after the last token is the answer, parsed back from its string
        // form.
        return parseDouble(operatorStack.pop());
    }

    /**
     * 判断是否为运算符
     * @param token 符号
     */
    private static boolean isOperator(String token) {
        return OPERATOR_PRIORITY.get(token) != null;
    }

    /**
     * 转换成Double型。
     */
    private static Double parseDouble(String text) {
        // Any text that is not a number yields 0.0 instead of a NumberFormatException.
        Double ret = 0.0;
        try {
            ret = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            ret = 0.0;
        }
        return ret;
    }

    /**
     * 操作符入栈
     */
    private void pushOperator(String operator) {
        // Each pass pops the top and compares ranks. If the new operator ranks higher, or the top
        // is "(", both go back with the operator above; otherwise the top moves to the output and
        // the loop retries. A ")" instead drains to the matching "(". For "2*(3+4)", ")" pops "+",
        // outputs it, then discards "(", which gives "2 3 4 + *".
        while (true) {
            if (operatorStack.size() == 0) {
                operatorStack.push(operator); //空栈，直接入栈
                return;
            }
            //比较栈顶元素的优先级
            String top = operatorStack.pop();
            int priority = -1;
            // Both lookups are non-null for every operator token; priority stays -1 only for a
            // token that is not in the map.
            Integer current = OPERATOR_PRIORITY.get(operator);
            Integer peek = OPERATOR_PRIORITY.get(top);
            if (current != null && peek != null) {
                priority = current - peek;
            }
            // 如果运算符优先级大于栈顶元素优先级 或栈顶元素为 '('，则直接将该运算符入栈
            if (priority > 0 || top.equals("(")) {
                if (operator.equals(")")) {
                    // 碰到'）'运算符，将'（'和'）'之间的运算符加入后缀表达式
                    if (top.equals("(")) {
                        return;
                    }
                    postfixTokens.add(top); //栈顶运算符加入后缀表达式
                    // 操作符出栈，直到栈顶元素为 '('
                    while (operatorStack.size() > 0) {
                        String element = operatorStack.pop();
                        if (element.equals("(")) {
                            break;
                        }
                        else {
                            postfixTokens.add(element);
                        }
                    }
                } else {
                    // The popped top is restored beneath the new operator.
                    operatorStack.push(top);
                    operatorStack.push(operator);
                }
                return;
            }
            else {
                // An equal or lower rank moves the top to the output, which keeps left-to-right
                // order: "8-2-1" becomes "8 2 - 1 -", which gives 5.0.
                postfixTokens.add(top);
            }
        }
    }

    /**
     * 计算中缀表达式结果
     * @param expr 中缀表达式
     */
    public Double evaluate(String expr) {
        //清空之前留下的表达式
        postfixTokens.clear();
        operatorStack.clear();
        //提取运算符
        Matcher matcher = Pattern.compile("[^0-9\\d\\.\\s]").matcher(expr);
        String operators = "";
        while (matcher.find()) {
            operators += matcher.group();
        }
        //提取操作数
        List<String> tokens = new ArrayList<>();
        String operand;
        //扫描中缀表达式
        for (int i = 0; i < operators.length(); i++) {
            String operator = operators.substring(i, i + 1); //获取操作符
            int index = expr.indexOf(operator); //获取操作数
            operand = expr.substring(0, index).trim();
            if (operand.length() != 0) {
                tokens.add(operand); //操作数入栈

            }
            //操作符入栈
            tokens.add(expr.substring(index, index + 1));
            //去掉已入栈的元素，继续分析
            expr = expr.substring(index + 1);
        }
        //表达式最后的操作数入列表(队列)
        if (expr.length() > 0) {
            // The trailing operand is kept untrimmed; Double.parseDouble ignores surrounding
            // whitespace.
            tokens.add(expr);
        }
        for (String token : tokens) {
            if (isOperator(token)) { //操作符
                // 操作符处理
                pushOperator(token);
            } else {
                // 操作数直接入栈
                postfixTokens.add(token);
            }
        }
        while (operatorStack.size() > 0) {
            postfixTokens.add(operatorStack.pop()); //如果操作符还有剩余，将剩余的操作符追加到后缀表达式结尾
        }
        // 得到后缀表达式
        return evaluatePostfix();
    }

}
