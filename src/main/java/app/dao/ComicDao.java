package app.dao;

import app.detail.model.Comic;

import java.util.List;

/**
 * Comic access contract; paged queries take a row count and an offset, and the sort queries add a
 * category.
 */
public interface ComicDao {

    public Comic getComic(int id);

    Integer insertComic(Comic comic);

    List<Comic> getAllComics();

    List<Comic> getComicsPage(int limit, int off);

    List<Comic> queryComics(int start, int count, String sort);

    public List<Comic> getComicsByIds(List<Integer> ids);

    int countComics();

    List<Comic> getRandomComics(int count);

    List<Comic> getLatestComicsPage(int limit, int off);

    List<Comic> queryLatestComics(int startIndex, int count, String sort);

    List<Comic> getRandomComicsExcept(int count, int id);
}
