/*
 * A singleton with no payload, declared as a ScreenEffect, not a ScreenEvent.
 */
package ui.screen

data object ShowImageDownloadMessageEvent : ScreenEffect()
