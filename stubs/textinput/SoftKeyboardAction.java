// Stands in for androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.
package textinput;

public enum SoftKeyboardAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
