package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.CollectionsKt;

/**
 * Pointer 事件 Modifiers 处理工具
 * 用于 Compose UI 中处理触摸输入事件。
 */
public abstract class PointerInputModifiers {

    public static final PointerInput defaultPointerInput = new PointerInput(CollectionsKt.emptyList(), null);

    public static final L.o_2 pointerInputModifier(
            L.o_2 modifier,
            Object key,
            r1.e_2 block
    ){
        // Each call appends a new element; when the key differs from the previous one, Compose
        // cancels and restarts the suspend block.
        return modifier.e(new SuspendPointerInputElement(key, null, block, 6)); // 处理手势 使用用户定义的挂起块 block 处理 触摸事件，支持异步逻辑。
    }
}
