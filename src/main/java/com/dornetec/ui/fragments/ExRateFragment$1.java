package com.dornetec.ui.fragments;

import com.dornetec.models.db.dao.ExchangeRate;

import java.util.List;

/**
 * Empty subclass that keeps the List of ExchangeRate type for Gson parsing.
 */
final class ExRateFragment$1 extends com.google.gson.c.a_2<List<ExchangeRate>> {
    ExRateFragment$1(ExRateFragment fragment) {
    }
}
