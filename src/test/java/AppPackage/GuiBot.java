/*
 * Drives Swing from the test thread: run posts an action with invokeLater, then every 40 ms asks
 * the event thread to answer one showing dialog, and ends after three polls in a row find none
 * once the action has finished, or fails after 120 seconds. The polls still run while the action
 * is blocked in a modal dialog, because such a dialog keeps dispatching events. Tests queue files
 * and answers before a click and read messages after it.
 */
package AppPackage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: presses buttons on the event thread and answers the modal dialogs they open.
 * Each JFileChooser takes the next queued file; each JOptionPane presses the next queued button
 * index (0, the first button, when none is queued) and its message is recorded.
 */
class GuiBot {

    final Deque<File> files = new ArrayDeque<>();
    final Deque<Integer> answers = new ArrayDeque<>();
    /**
     * Grows over the whole test unless the test clears it.
     */
    final List<String> messages = new ArrayList<>();

    /** Clicks the button and returns once the click and every dialog it opened are done. */
    void click(AbstractButton b) throws Exception {
        run(b::doClick);
    }

    void run(Runnable r) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            try {
                r.run();
            } finally {
                done.set(true);
            }
        });
        // Three quiet polls, about 120 ms, give a dialog opened by a later queued event time to
        // appear.
        int quiet = 0;
        long end = System.currentTimeMillis() + 120_000;
        while (quiet < 3) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("GUI action did not finish; messages: " + messages);
            }
            Thread.sleep(40);
            boolean[] found = {false};
            SwingUtilities.invokeAndWait(() -> found[0] = answerDialog());
            // Any dialog found resets the count, so the loop ends only after both the last dialog
            // and the action's end.
            quiet = (!found[0] && done.get()) ? quiet + 1 : 0;
        }
    }

    private boolean answerDialog() {
        for (Window w : Window.getWindows()) {
            // Only showing JDialogs are answered; frames such as chart windows are left alone.
            if (!(w instanceof JDialog) || !w.isShowing()) {
                continue;
            }
            JFileChooser chooser = find((Container) w, JFileChooser.class);
            if (chooser != null) {
                File f = files.poll();
                if (f == null) {
                    // With no queued file the chooser is cancelled.
                    chooser.cancelSelection();
                } else {
                    chooser.setSelectedFile(f);
                    chooser.approveSelection();
                }
                return true;
            }
            JOptionPane pane = find((Container) w, JOptionPane.class);
            if (pane != null) {
                messages.add(String.valueOf(pane.getMessage()));
                Integer a = answers.poll();
                Object[] options = pane.getOptions();
                if (options != null) {
                    // Panes with custom options take the value directly; others get their nth
                    // button pressed, e.g. answer 1 presses the second button found in the pane.
                    pane.setValue(options[a == null ? 0 : a]);
                } else {
                    List<AbstractButton> buttons = all(pane, AbstractButton.class);
                    buttons.get(a == null ? 0 : a).doClick();
                }
                // Disposed in both cases, so the same pane is not found again on the next poll.
                w.dispose();
                return true;
            }
        }
        return false;
    }

    static <T> T find(Container root, Class<T> type) {
        List<T> l = all(root, type);
        return l.isEmpty() ? null : l.get(0);
    }

    static <T> List<T> all(Container root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A JMenu's items sit in its popup, so getComponents on the menu would return none of
        // them.
        Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
        for (Component c : children) {
            if (type.isInstance(c)) {
                out.add(type.cast(c));
            }
            if (c instanceof Container) {
                // Searched depth first, including a match's own children, so list order follows
                // the component tree.
                out.addAll(all((Container) c, type));
            }
        }
        return out;
    }

    /** The menu item with this text, else the button or toggle with it anywhere in the window. */
    static AbstractButton button(Container w, String text) {
        List<AbstractButton> l = new ArrayList<>();
        // Menu items are checked before window buttons, so a menu item wins over a button with the
        // same text.
        if (w instanceof javax.swing.JFrame && ((javax.swing.JFrame) w).getJMenuBar() != null) {
            for (Component m : ((javax.swing.JFrame) w).getJMenuBar().getComponents()) {
                if (m instanceof JMenu) {
                    l.addAll(all((JMenu) m, AbstractButton.class));
                }
            }
        }
        l.addAll(all(w, AbstractButton.class));
        for (AbstractButton b : l) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
