/*
 * Runs the same sequence of calls on a DoubleLinkedList and on a LinkedList through the shared
 * PositionList type, printing each result so the two outputs can be compared line by line.
 */
import ValsaVo.*;

/**
 * The library's caller: builds both lists through PositionList, walks, edits and iterates them.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        PositionList<String> double_list = new DoubleLinkedList<>();
        PositionList<String> single_list = new LinkedList<>();

        for (PositionList<String> list : java.util.List.of(double_list, single_list)) {
            System.out.println(list.getClass().getSimpleName() + ", empty: " + list.isEmpty());

            // Order of inserts matters: b, then b d, then addAfter the first gives b c d, and
            // addBefore the first gives a b c d, so the size printed is 4.
            list.addFirst("b");
            list.addLast("d");
            list.addAfter(list.first(), "c");
            list.addBefore(list.first(), "a");
            // String.join takes the list directly because PositionList extends Iterable<String>.
            System.out.println("  built, size " + list.size() + ": " + String.join(" ", list));

            Position<String> second = list.next(list.first());
            System.out.println("  first " + list.first().element() + ", next " + second.element()
                    + ", last " + list.last().element() + ", prev of last " + list.prev(list.last()).element());

            // set returns the replaced element, so this prints "b -> B, was b".
            System.out.println("  set " + second.element() + " -> B, was " + list.set(second, "B"));
            System.out.println("  removed " + list.remove(list.last()) + ", size " + list.size());

            StringBuilder walked = new StringBuilder();
            for (Position<String> p : list.positions()) {
                walked.append(" ").append(p.element());
            }
            System.out.println("  positions:" + walked);

            // After d is removed, c is last, so asking for its next steps past the end; catching
            // the exception lets the loop go on to the second list.
            try {
                list.next(list.last());
            } catch (BoundaryViolationException e) {
                System.out.println("  next of last: " + e.getMessage());
            }
        }
    }
}
