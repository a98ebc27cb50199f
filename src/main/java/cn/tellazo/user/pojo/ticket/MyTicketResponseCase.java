/*
 * Holds one page of tickets with a total count; T must extend MyTicketCase, so the list can hold
 * MyTicket entries, and count reads 0 until set.
 */
package cn.tellazo.user.pojo.ticket;

import java.util.List;

/**
 * One page of the user's tickets.
 */
public class MyTicketResponseCase<T extends MyTicketCase> {

    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
