/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

class WidgetStub {}
